package app.ui3

import java.io.File
import java.io.FileFilter

class DocumentFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        val list = listOf("pdf", "doc", "docx", "ppt", "pptx", "txt")
        // The extension is lowercased, so "REPORT.PDF" matches "pdf".
        val extension = file.extension.lowercase()
        return list.contains(extension)
    }
}
