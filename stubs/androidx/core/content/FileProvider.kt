// Stand-in for AndroidX Core's FileProvider (androidx.core.content): a content provider that serves
// the app's own files under content:// uris, each root named by the provider's paths XML
// (meta-data android.support.FILE_PROVIDER_PATHS: files-path, cache-path, external-files-path ...).
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import org.xmlpull.v1.XmlPullParser
import java.io.File

open class FileProvider : ContentProvider() {
    private lateinit var roots: Map<String, File>
    private lateinit var authority: String

    override fun onCreate() = true

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        if (info.exported) throw SecurityException("Provider must not be exported")
        if (!info.grantUriPermissions) throw SecurityException("Provider must grant uri permissions")
        authority = info.authority.split(";")[0]
        roots = readRoots(context, authority)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val file = fileFor(roots, uri)
        val columns = (projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
            .filter { it == OpenableColumns.DISPLAY_NAME || it == OpenableColumns.SIZE }
        val values = columns.map { if (it == OpenableColumns.DISPLAY_NAME) uri.lastPathSegment else file.length() }
        return MatrixCursor(columns.toTypedArray(), 1).apply { addRow(values.toTypedArray()) }
    }

    override fun getType(uri: Uri): String {
        val extension = fileFor(roots, uri).name.substringAfterLast('.', "")
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "application/octet-stream"
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileFor(roots, uri), ParcelFileDescriptor.parseMode(mode))

    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException("No external inserts")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("No external updates")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (fileFor(roots, uri).delete()) 1 else 0

    companion object {
        private const val META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS"

        /** The content:// uri for a file under one of the provider's roots; else IllegalArgumentException. */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val path = file.canonicalPath
            // The paths XML is parsed again on every call; FileProvider caches the parsed roots
            // per authority.
            val root = readRoots(context, authority).entries
                .filter { (_, dir) -> path == dir.path || path.startsWith(dir.path.trimEnd('/') + "/") }
                .maxByOrNull { it.value.path.length }
                ?: throw IllegalArgumentException("Failed to find configured root that contains $path")
            val relative = path.substring(root.value.path.length).trimStart('/')
            return Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(root.key) + "/" + Uri.encode(relative, "/")).build()
        }

        private fun fileFor(roots: Map<String, File>, uri: Uri): File {
            val path = uri.encodedPath!!.trimStart('/')
            val name = Uri.decode(path.substringBefore('/'))
            val root = roots[name] ?: throw IllegalArgumentException("Unable to find configured root for $uri")
            // An IOException from canonicalFile escapes as is; FileProvider rethrows it as
            // IllegalArgumentException.
            val file = File(root, Uri.decode(path.substringAfter('/', ""))).canonicalFile
            if (!file.path.startsWith(root.path)) throw SecurityException("Resolved path jumped beyond configured root")
            return file
        }

        private fun readRoots(context: Context, authority: String): Map<String, File> {
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
            val parser = info.loadXmlMetaData(context.packageManager, META_DATA_FILE_PROVIDER_PATHS)
                ?: throw IllegalArgumentException("Missing $META_DATA_FILE_PROVIDER_PATHS meta-data")
            val roots = LinkedHashMap<String, File>()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                val base = when (parser.name) {
                    "root-path" -> File("/")
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    @Suppress("DEPRECATION")
                    "external-path" -> Environment.getExternalStorageDirectory()
                    "external-files-path" -> context.getExternalFilesDirs(null).firstOrNull()
                    "external-cache-path" -> context.externalCacheDirs.firstOrNull()
                    @Suppress("DEPRECATION")
                    "external-media-path" -> context.externalMediaDirs.firstOrNull()
                    else -> null
                } ?: continue
                // A tag with no name attribute is skipped here; FileProvider throws
                // IllegalArgumentException for an empty or missing name.
                val name = parser.getAttributeValue(null, "name") ?: continue
                val path = parser.getAttributeValue(null, "path") ?: ""
                roots[name] = File(base, path).canonicalFile
            }
            return roots
        }
    }
}
