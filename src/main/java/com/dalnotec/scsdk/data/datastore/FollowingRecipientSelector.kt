/*
 * Marks each recipient as selected only when its type is FOLLOWINF and clears the flag on every
 * other one, changing the list in place.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.Recipient

import io.reactivex.functions.Consumer

internal object FollowingRecipientSelector : Consumer<List<Recipient>> {

//============================== <Consumer<>> ====================================================

	override fun accept(list: List<Recipient>) {
		list.forEach {
			it.selected = it.type == Recipient.RecipientTypeEnum.FOLLOWINF
		}
	}
}
