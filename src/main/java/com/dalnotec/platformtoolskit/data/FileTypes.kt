/*
 * Groups file name extensions into four enums: documents, audio, video and executables. Each value
 * stores its extension in lower case with the leading dot.
 */
package com.dalnotec.platformtoolskit.data

/**
 * File name extensions, with the dot, that FileTypesExt matches names against.
 */
enum class FileDocType(val fileExtension: String) {
    PDF_DOC_TYPE(".pdf"),
    XML_DOC_TYPE(".xml"),
    DOC_DOC_TYPE(".doc"),
    DOCX_DOC_TYPE(".docx"),
    XLS_DOC_TYPE(".xls"),
    XLSX_DOC_TYPE(".xlsx"),
    TXT_DOC_TYPE(".txt")
}

enum class FileAudioType(val fileExtension: String) {
    WAV_AUDIO_TYPE(".wav"),
    MP3_AUDIO_TYPE(".mp3")
}

enum class FileVideoType(val fileExtension: String) {
    MP4_VIDEO_TYPE(".mp4"),
    AVI_VIDEO_TYPE(".avi"),
    /**
     * The constant name spells out the digit, because an identifier cannot start with 3.
     */
    THREE_GP_VIDEO_TYPE(".3gp"),
    MOV_VIDEO_TYPE(".mov"),
    MKV_VIDEO_TYPE(".mkv"),
    MPEG_VIDEO_TYPE(".mpeg")
}

enum class ExecFileType(val fileExtension: String) {
    APK_EXEC_TYPE(".apk"),
    EXE_EXEC_TYPE(".exe"),
    BAT_EXEC_TYPE(".bat"),
    SH_EXEC_TYPE(".sh"),
    JAR_EXEC_TYPE(".jar")
}
