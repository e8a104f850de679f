package com.renletec.notes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The app's logo, as the splash shows it inside its round card. */
@Composable
fun SharedHeader() {
    Image(
        painter = painterResource(R.drawable.logo),
        contentDescription = "Creative Taleem logo",
        modifier = Modifier.fillMaxSize().padding(24.dp)
    )
}
