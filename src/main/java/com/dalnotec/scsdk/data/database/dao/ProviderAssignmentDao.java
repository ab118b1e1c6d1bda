/*
 * Declares data access for ProviderAssignment rows: a Flowable of the full list, blocking loads of
 * all rows, by id, name or a list of ids, inserts, delete, clear and count.
 */
package com.dalnotec.scsdk.data.database.dao;

import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment;

import io.reactivex.Flowable;

import java.util.List;

public interface ProviderAssignmentDao {

    Flowable<List<ProviderAssignment>> loadFlowable();

    List<ProviderAssignment> load();

    ProviderAssignment getItem(int id);

    ProviderAssignment getItemByName(String name);

    List<ProviderAssignment> getItemsForIds(List<Integer> ids);

    void insert(List<ProviderAssignment> list);

    void insert(ProviderAssignment item);

    void delede(ProviderAssignment item);

    void clear();

    int getCount();
}
