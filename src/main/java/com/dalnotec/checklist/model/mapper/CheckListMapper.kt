/*
 * Prepares checklist responses for display. It inserts one heading entry per question, drops video
 * pictures and converts pictures into gallery photos.
 */
package com.dalnotec.checklist.model.mapper

import com.dalnotec.gallery.model.GalleryPhoto
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponse
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponsePicture
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponseQuestion
import com.dalnotec.shared.util.isVideoPath

import java.util.Date

/**
 * For responses with question ids 3, 3 and 5, this returns five items: three responses plus two
 * headings.
 */
fun List<CheckListResponse>.withSections(): List<CheckListResponse> {
    val questions: MutableMap<Int, String> = mutableMapOf()
    this.forEach {
        // When an id repeats, the text from its first occurrence is kept.
        if (!questions.containsKey(it.question.id)) {
            questions[it.question.id] = it.question.question
        }
    }

    // One empty entry per question, sorted in among the responses
    val sections = this.toMutableList()
    questions.forEach {
        // A heading has no pictures, empty text, id -1 and the current time. Its sorted position
        // comes from `CheckListResponse`'s own ordering.
        val checkListResponse = CheckListResponse(
            mutableListOf(),
            CheckListResponseQuestion(it.key, it.value),
            "",
            -1,
            Date()
        )
        sections.add(checkListResponse)
    }

    return sections.sorted()
}

fun List<CheckListResponse>.withoutVideos(): List<CheckListResponse> {
    return this.map {
        // This reassigns pictures on the original objects, so the input list is changed as well.
        it.pictures = it.pictures.filter { picture -> !picture.url.isVideoPath() }
        it
    }
}

fun List<CheckListResponsePicture>.asGalleryPhotos(): ArrayList<GalleryPhoto> {
    return ArrayList(map { GalleryPhoto(it.url) })
}
