package app.ui3

import java.net.URLDecoder

/**
 * Data class to hold download information for a PDF file
 */
data class PdfDownloadInfo(
    val url: String,
    val userAgent: String,
    val contentDisposition: String,
    val mimeType: String,
    val contentLength: Long
) {
    /**
     * Extracts a suggested filename from the Content-Disposition header or the URL
     * @return Suggested filename, always ending in .pdf
     */
    fun suggestedFileName(): String {
        // Any exception, including a malformed percent escape in URLDecoder.decode, yields a
        // timestamped StudyDesk_PDF_ name instead.
        return try {
            // Matches filename="example.pdf"
            var filename = "document.pdf"

            if (contentDisposition.isNotEmpty()) {
                val parts = contentDisposition.split(*arrayOf(";"))
                for (part in parts) {
                    val trimmed = (part as String).trim().toString()
                    // The first part starting exactly with filename= wins; substring(9) drops that
                    // 9-character prefix.
                    if (trimmed.startsWith("filename=")) {
                        filename = trimmed.substring(9).replace("\"", "")
                        break
                    }
                }
            }

            // "document.pdf" doubles as the not-found marker, so a header naming exactly that file
            // still falls through to the URL.
            if (filename == "document.pdf") {
                val decodedUrl = URLDecoder.decode(url, "UTF-8")
                val lastSlash = decodedUrl.lastIndexOf("/")
                var potentialName =
                    if (lastSlash != -1) decodedUrl.substring(lastSlash + 1) else decodedUrl

                potentialName = potentialName.substringBefore("?")

                if (potentialName.isNotEmpty()) {
                    filename = potentialName
                }
            }

            if (!filename.endsWith(".pdf", true)) {
                filename += ".pdf"
            }

            filename
        } catch (e: Exception) {
            "StudyDesk_PDF_${System.currentTimeMillis()}.pdf"
        }
    }
}
