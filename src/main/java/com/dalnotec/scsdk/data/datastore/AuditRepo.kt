/*
 * Stores the current user's audit data in the SDK database, keyed by the user's full name. Reading
 * the current audit loads the stored info and reattaches its areas from their own table. When no
 * info is stored, it creates a new one and saves it. It also searches an audit's nested work-order
 * creators by problem type, and it clears template data.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class AuditRepo @Inject constructor(private val userInfoRepo: UserInfoRepo) : BaseRepo(), IAuditRepo {

    private val database: SdkDatabase = SCSDK.getDatabase()
    override var recentlyPostedAttachmentCount: Int = 0
    override var recentlyPostedWorkOrderCount: Int = 0

    override val curAuditInfo: AuditInfo get() {
        val user = userInfoRepo.user
        var auditInfo = database.auditInfoDao().getItem(user.fullName)
        val allByAuditInfoUserName = database.auditAreaDao().getAllByAuditInfoUserName(user.fullName)
        // When no info is stored, the `?.` skips this step, so the loaded area list is not applied
        // to the new AuditInfo.
        auditInfo?.areaList = allByAuditInfoUserName.toMutableList()
        if (auditInfo == null) {
            auditInfo = AuditInfo(user.fullName)
            // The insert is started but not waited on.
            insertCurAuditInfoObservable(auditInfo).subscribe()
        }
        return auditInfo
    }

    override fun insertCurAuditInfoObservable(auditInfo: AuditInfo): Completable {
        return Completable.fromCallable {
            database.auditInfoDao().insert(auditInfo)
            // Stamping each area with the owner's userName links it to this info, which is how
            // getAllByAuditInfoUserName finds it on later reads.
            for (areaInfo in auditInfo.areaList)
                areaInfo.auditInfoUserName = auditInfo.userName
            database.auditAreaDao().insert(auditInfo.areaList)
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Gathers the creators from every area, check list and check item into one list and returns
     * the first whose problem type matches, ignoring case. For example, "leak" matches "Leak". A
     * creator without an issue request never matches, and the result is null when none match.
     */
    override fun findWorkOrderCreatorByProblemType(auditInfo: AuditInfo, problemType: String): WorkOrderCreator? {
        val checkLists = ArrayList<AuditCheckList>()
        for (a: AuditArea in auditInfo.areaList)
            checkLists.addAll(a.checklistList)
        val checkItems = ArrayList<AuditCheckItem>()
        for (c: AuditCheckList in checkLists)
            checkItems.addAll(c.checkItemList)
        val workOrderCreators = ArrayList<WorkOrderCreator>()
        for (c: AuditCheckItem in checkItems)
            workOrderCreators.addAll(c.workOrderCreatorList)
        for (w: WorkOrderCreator in workOrderCreators) {
            val pt: String? = w.issueRequest?.problemType
            if (problemType.equals(pt, true))
                return w
        }
        return null
    }

    override fun clearTemplateAuditData() {
        database.auditTemplateTypeDao().clear()
    }

}
