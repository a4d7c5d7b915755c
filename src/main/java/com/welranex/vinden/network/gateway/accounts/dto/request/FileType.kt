/*
 * Each constant holds a data URI header for one MIME type with base64 encoding; concatenating a
 * prefix with base64 content forms a complete data URI, e.g. PDF gives
 * data:application/pdf;base64, followed by the encoded bytes.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

enum class FileType(val prefix: String) {
    PNG_IMAGE("data:image/png;base64,"),
    JPEG_IMAGE("data:image/jpeg;base64,"),
    GIF_IMAGE("data:image/gif;base64,"),
    BMP_IMAGE("data:image/bmp;base64,"),
    PDF("data:application/pdf;base64,"),
    DOC("data:application/msword;base64,"),
    DOCX("data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;base64,"),
    XLS("data:application/vnd.ms-excel;base64,"),
    XLSX("data:application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;base64,"),
}
