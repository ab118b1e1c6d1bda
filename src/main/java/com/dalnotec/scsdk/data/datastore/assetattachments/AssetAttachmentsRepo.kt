/*
 * Uploads image attachments for assets and asset groups and fetches the primary attachment of each
 * asset, calling the service from ScApi and turning responses into domain models with the injected
 * mappers. Both uploads read the Uri's path as a local file and send it as a multipart part
 * declared as JPEG; the asset upload also sends a JSON body naming the file and passes the default
 * flag. A Uri without a path returns an empty list and makes no request.
 */
package com.dalnotec.scsdk.data.datastore.assetattachments

import android.net.Uri

import com.google.gson.Gson
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.assetatachment.AssetAttachmentRequest
import com.dalnotec.scsdk.data.dto.assetatachment.AssetAttachmentsRequestDTO
import com.dalnotec.scsdk.data.mappers.assetatachments.AssetAttachmentsMapper
import com.dalnotec.scsdk.data.mappers.assettypesgroup.AssetTypesGroupMapper
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AssetAttachmentsRepo @Inject constructor(
    private val scApi: ScApi,
    private val assetatachmentsMapper: AssetAttachmentsMapper,
    private val assetTypesGroupMapper: AssetTypesGroupMapper,
    private val gson: Gson
) : BaseRepo(), IAssetAttachmentsRepo {

    companion object {
        /**
         * Form field name under which the file part is sent by both upload methods.
         */
        private const val FORM_DATA_NAME = "File"
        private const val IMAGE_TYPE = "image/jpeg"
        private const val JSON_TYPE = "application/json"
    }


    /**
     * Get primary attachment by each asset in list
     * @param assetIds - asset ids
     **/
    override suspend fun getPrimaryAttachmentsByAssetIds(assetIds: List<Int>): List<AssetAttachments> {
        val request = AssetAttachmentsRequestDTO(assetIds = assetIds)
        // One request covers every id in the list; each returned item is mapped on its own.
        return scApi.getService().getPrimaryAttachmentsByAssetIds_v1(request)
            .map { assetatachmentsMapper.map(it) }
    }

    override suspend fun postAssetAttachment(
        assetId: Int, attachmentUri: Uri, isDefault: Boolean
    ): List<AssetAttachments> {
        // A Uri with no path ends the call here with an empty list, before any file or request is
        // built.
        val realPath = attachmentUri.path ?: return emptyList()
        // A missing last segment leaves an empty file name in the metadata, but the upload still
        // goes ahead.
        val fileName = attachmentUri.lastPathSegment ?: ""
        val dto = listOf(AssetAttachmentRequest(fileName = fileName))
        // The metadata is a one-element JSON array made by the injected Gson and sent as an
        // application/json part beside the file.
        val data = gson.toJson(dto).toRequestBody(JSON_TYPE.toMediaTypeOrNull())
        val file = realPath.let { File(it) }
        val imageFile = file.asRequestBody(IMAGE_TYPE.toMediaTypeOrNull())
        // The part is named after the File's own name, and its content type is JPEG whatever the
        // file holds.
        val filePart = MultipartBody.Part.createFormData(FORM_DATA_NAME, file.name, imageFile)
        return scApi.getService().postAssetAttachment(assetId, filePart, data, isDefault)
            .let {
                assetatachmentsMapper.map(it)
            }
    }

    override suspend fun postGroupAttachments(
        assetGroupId: Int,
        attachmentUri: Uri
    ): List<AssetTypeGroup> {
        val realPath = attachmentUri.path ?: return emptyList()
        val file = realPath.let { File(it) }
        val imageFile = file.asRequestBody(IMAGE_TYPE.toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData(FORM_DATA_NAME, file.name, imageFile)
        // Group uploads send only the file part, with no metadata and no default flag.
        return scApi.getService().postGroupAttachments(assetGroupId, filePart)
            .let { assetTypesGroupMapper.map(it) }
    }
}
