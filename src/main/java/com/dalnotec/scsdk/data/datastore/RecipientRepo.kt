/*
 * Loads recipient lists for proposals and for notes. Each chain calls the API and hands any error
 * to refreshTokenAndRetry with a new identical request. It maps DTOs through the shared
 * RecipientMapper and runs a selector that decides which recipients start selected. An observer
 * then posts SCELoadRecipientListEvent on the main thread, and the disposable is added to
 * compositeSubscription.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.RecipientDTO
import com.dalnotec.scsdk.data.mappers.RecipientMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.models.Provider

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class RecipientRepo : BaseRepo() {

	private val apiService: ISCApiService = SCSDK.getSCApiService()
	/**
	 * One mapper instance is shared by both load methods and every emission.
	 */
	private val recipientMapper = RecipientMapper()

	fun loadRecipientListForProposal(proposalId: Int, provider: Provider?, sticky: Boolean = false) {
		// toMutableList is needed because ProposalRecipientSelector may append the provider; that
		// selection runs on the background thread before delivery.
		val observer = apiService
				.getProposalRecipientListRx(proposalId)
				.onErrorResumeNext(Function<Throwable, ObservableSource<out List<RecipientDTO>>> { t -> refreshTokenAndRetry(t, apiService.getProposalRecipientListRx(proposalId)) })
				.map({ recipientMapper.map(it).toMutableList() })
				.doOnNext(ProposalRecipientSelector(provider))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(ProposalRecipientListObserver(sticky))
		compositeSubscription.add(observer)
	}

	fun loadRecipientListForNote(workOrderId: Int, sticky: Boolean = false) {
		// The retry repeats the false argument so both requests match, and
		// FollowingRecipientSelector then marks only FOLLOWINF recipients as selected.
		val observer = apiService
				.getNoteRecipientList(workOrderId, false)
				.onErrorResumeNext(Function<Throwable, ObservableSource<out List<RecipientDTO>>> { t -> refreshTokenAndRetry(t, apiService.getNoteRecipientList(workOrderId, false)) })
				.map({ recipientMapper.map(it) })
				.doOnNext(FollowingRecipientSelector)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(NoteRecipientListObserver(sticky))
		compositeSubscription.add(observer)
	}
}
