package app.ui3

import app.list.Lists
import files.FileNames
import java.io.File
import java.io.FileFilter

class DocumentFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        val list = Lists.of(arrayOf("pdf", "doc", "docx", "ppt", "pptx", "txt"))
        // The extension is lowercased, so "REPORT.PDF" matches "pdf".
        val extension = FileNames.extension(file).lowercase()
        return list.contains(extension)
    }
}
