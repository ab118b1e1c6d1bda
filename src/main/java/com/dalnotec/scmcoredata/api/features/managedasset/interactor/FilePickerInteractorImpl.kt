/*
 * Supplies a shareable Uri for a named file by passing the request to the injected
 * AttachmentCache.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.interactor

import android.net.Uri
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor
import com.dalnotec.core.cache.lrucache.AttachmentCache
import javax.inject.Inject

class FilePickerInteractorImpl @Inject constructor(private val attachmentCache: AttachmentCache)
	: FilePickerInteractor {

	override suspend fun provideSharedUriForFile(fileName: String): Uri {
		// The !! throws a NullPointerException if the cache returns null, so this method never
		// returns null.
		return attachmentCache.provideSharedUriForFile(fileName)!!
	}

}
