/*
 * Tests a file name by its ending against each file-type enum's extensions. Matches are
 * case-sensitive except in isPdf, which ignores case, so "a.PDF" can pass isPdf yet fail
 * isDocType.
 */
package com.dalnotec.platformtoolskit.extensions

import com.dalnotec.platformtoolskit.data.ExecFileType
import com.dalnotec.platformtoolskit.data.FileAudioType
import com.dalnotec.platformtoolskit.data.FileDocType
import com.dalnotec.platformtoolskit.data.FileVideoType

fun String.isDocType() = FileDocType.values().any { this.endsWith(suffix = it.fileExtension) }
fun String.isAudio() = FileAudioType.values().any { this.endsWith(suffix = it.fileExtension) }
fun String.isVideo() = FileVideoType.values().any { this.endsWith(suffix = it.fileExtension) }
fun String.isPdf() = this.endsWith(suffix = FileDocType.PDF_DOC_TYPE.fileExtension, ignoreCase = true)
fun String.isExecutable() = ExecFileType.values().any { this.endsWith(suffix = it.fileExtension) }
