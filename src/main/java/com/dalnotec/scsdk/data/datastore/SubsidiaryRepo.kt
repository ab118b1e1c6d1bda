/*
 * Fetches the subsidiary list from the SC API and publishes it on the EventBus, and separately
 * keeps a subsidiary list and a current subsidiary as JSON in the default shared preferences. On
 * error the request is handed, with a fresh request, to refreshTokenAndRetry; results are mapped
 * to Subsidiary models on a new thread and posted from the main thread. Nothing here stores the
 * loaded list, so callers pass it to insert themselves.
 */
package com.dalnotec.scsdk.data.datastore

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadSubsidiaryListEvent
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.SubsidiaryMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.Subsidiary
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class SubsidiaryRepo : BaseRepo() {

    /**
     * JSON array of subsidiaries, written by insert, read by restore and reset to "[]" by clear.
     */
    private val prefKey = "Subsidiary List"
    private val prefKeyExtra = "Subsidiary Current"
    private val apiService: ISCApiService = SCSDK.getSCApiService()
    private val subsidiaryMapper = SubsidiaryMapper()

    /**
     * With sticky true the event stays stored on the bus, so subscribers registering later still
     * receive the last list.
     */
    fun loadSubsidiaryList(sticky: Boolean = false) {
        val observer = apiService.getSubsidiaryList()
                .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.getSubsidiaryList()) }
                .map { subsidiaryMapper.map(it) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseResultObserver<List<Subsidiary>>() {

                    override fun postSuccessful(data: List<Subsidiary>) {
                        if (sticky) {
                            EventBus.getDefault().postSticky(SCELoadSubsidiaryListEvent(data))
                        } else {
                            EventBus.getDefault().post(SCELoadSubsidiaryListEvent(data))
                        }
                    }
                })

        // The subscription is held in BaseRepo's compositeSubscription rather than returned, so
        // callers cannot dispose it directly.
        compositeSubscription.add(observer)
    }

    fun insert(value: List<Subsidiary>) {
        val jString = Gson().toJson(value)
        val editor = PreferenceManager.getDefaultSharedPreferences(SCSDK.getContext()).edit()
        editor.putString(prefKey, jString)
        editor.apply()
    }

    fun restore(): List<Subsidiary> {
        val s = PreferenceManager.getDefaultSharedPreferences(SCSDK.getContext()).getString(prefKey, null)
        // Missing or blank values give an empty list; the "[]" written by clear also parses to an
        // empty list.
        return if (s.isNullOrBlank()) {
            ArrayList()
        } else {
            val type = object : TypeToken<List<Subsidiary>>() {}.type
            Gson().fromJson(s, type)
        }
    }

    fun clear() {
        val editor = PreferenceManager.getDefaultSharedPreferences(SCSDK.getContext()).edit()
        editor.putString(prefKey, "[]")
        // An empty string makes getCurrentSubsidiary return null, because Gson parses an empty
        // string to null.
        editor.putString(prefKeyExtra, "")
        editor.apply()
    }

    fun putCurrentSubsidiary(value: Subsidiary?) {
        try {
            val jString = Gson().toJson(value)
            val editor = PreferenceManager.getDefaultSharedPreferences(SCSDK.getContext()).edit()
            editor.putString(prefKeyExtra, jString)
            editor.apply()
        } catch (ex: Exception) {
        }
    }

    fun getCurrentSubsidiary(): Subsidiary? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(SCSDK.getContext())
        return try {
            val s = prefs.getString(prefKeyExtra, null)
            // A missing key passes null to Gson and yields null; malformed JSON throws and becomes
            // null in the catch.
            Gson().fromJson(s, Subsidiary::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
