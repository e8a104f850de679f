package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Email label
val emailLabel: @Composable () -> Unit = {
    Text(text = "Email")
}

// Password label
val passwordLabel: @Composable () -> Unit = {
    Text(text = "Password")
}

// Confirm Password label
val confirmPasswordLabel: @Composable () -> Unit = {
    Text(text = "Confirm Password")
}

// My Tasks screen title
val myTasksTitle: @Composable () -> Unit = {
    Text(
        text = "My Tasks",
        color = Color.White,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Each top-level lambda is created once, so passing it keeps the same reference across
 * recompositions.
 */
val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ArrowBackIcon(),
        contentDescription = "Back",
        tint = Color.White
    )
}

val addTaskIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = "Add Task"
    )
}

/**
 * At 16dp and 0.7 alpha, this icon is smaller and fainter than the others in this file.
 */
val deleteTaskIcon: @Composable () -> Unit = {
    Icon(
        imageVector = DeleteIcon(),
        contentDescription = "Delete Task",
        modifier = Modifier.size(16.dp),
        tint = Color(0xFFEF4444).copy(alpha = 0.7f)
    )
}

val editTaskIcon: @Composable () -> Unit = {
    Icon(
        imageVector = EditIcon(),
        contentDescription = "Edit Task",
        tint = AccentColor
    )
}

/**
 * Slightly translucent white, dimmer than the back and refresh icons.
 */
val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = CloseIcon(),
        contentDescription = "Close",
        tint = Color.White.copy(alpha = 0.8f)
    )
}

/**
 * Fixed at 24dp, so the size does not change with the button or container that holds it.
 */
val refreshIcon: @Composable () -> Unit = {
    Icon(
        imageVector = RefreshIcon(),
        contentDescription = "Refresh",
        modifier = Modifier.size(24.dp),
        tint = Color.White
    )
}

// Cached content notice
val cachedContentNotice: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative only; the text beside it carries the meaning, so screen readers skip the
        // icon.
        Icon(
            imageVector = GlobeIcon(),
            contentDescription = null,
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "You are viewing cached content",
            color = Color.White,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Same look as refreshIcon but a separate instance, so the offline view can change it without
 * touching the cached view.
 */
val offlineRefreshIcon: @Composable () -> Unit = {
    Icon(
        imageVector = RefreshIcon(),
        contentDescription = "Refresh",
        modifier = Modifier.size(24.dp),
        tint = Color.White
    )
}

// Offline content notice
val offlineContentNotice: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No description, for the same reason as the globe in the cached notice.
        Icon(
            imageVector = GlobeIcon(),
            contentDescription = null,
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "You are viewing offline content",
            color = Color.White,
            fontWeight = FontWeight.Medium
        )
    }
}
