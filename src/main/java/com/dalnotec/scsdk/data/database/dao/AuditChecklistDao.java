/*
 * Data-access contract for AuditCheckList records: insert one or many, delede one, load once or as
 * an RxJava Flowable, and clear.
 */
package com.dalnotec.scsdk.data.database.dao;

import com.dalnotec.scsdk.domain.models.audit.AuditCheckList;

import io.reactivex.Flowable;

import java.util.List;

public interface AuditChecklistDao {
    void insert(List<AuditCheckList> askRespondModels);
    void insert(AuditCheckList modelList);
    void delede(AuditCheckList modelList);
    List<AuditCheckList> load();
    Flowable<List<AuditCheckList>> loadFlowable();
    void clear();
}
