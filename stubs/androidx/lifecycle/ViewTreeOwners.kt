// Stand-in for AndroidX Lifecycle's view-tree owners (androidx.lifecycle: ViewTreeLifecycleOwner,
// ViewTreeViewModelStoreOwner): a view's owners, kept as tags on it or on its nearest ancestor that
// has them.
@file:JvmName("ViewTreeOwners")

package androidx.lifecycle

import android.view.View
import com.renletec.notes.R

fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) = setTag(R.id.view_tree_lifecycle_owner, owner)

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? = findTag(R.id.view_tree_lifecycle_owner)

fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? = findTag(R.id.view_tree_view_model_store_owner)

private inline fun <reified T> View.findTag(key: Int): T? =
    generateSequence(this) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(key) as? T }
