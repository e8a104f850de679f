package app.social

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.ClassDropdownMenu
import app.ui3.SocialUserData

/** Screens of the first Google sign-in. */
object ScopeBuilder {

    /**
     * Completes the profile of a new Google user: shows [name] and [email] and asks for a
     * username, class, province and how they heard of the app, then hands them to [onResult]
     * (ResultCallback kind 5, which writes Users/{uid}). [pictureUrl] is the Google photo.
     */
    @JvmStatic
    @Composable
    fun socialLogin(
        name: String,
        email: String,
        pictureUrl: String,
        onResult: Function1<*, *>,
        composer: Composer?,
        changed: Int
    ) {
        val username = remember { mutableStateOf(email.substringBefore("@")) }
        val selectedClass = remember { mutableStateOf("") }
        val province = remember { mutableStateOf("") }
        val hearAboutUs = remember { mutableStateOf("") }
        val classMenu = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Complete Your Profile", fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text(name)
            Text(email)
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = username.value,
                onValueChange = { username.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Username") },
                singleLine = true
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box {
                OutlinedButton(onClick = { classMenu.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(selectedClass.value.ifEmpty { "Select Class *" })
                }
                DropdownMenu(expanded = classMenu.value, onDismissRequest = { classMenu.value = false }) {
                    with(ClassDropdownMenu(MaterialTheme.colorScheme.onSurface, selectedClass, classMenu, 0)) { invoke() }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = province.value,
                onValueChange = { province.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Province") },
                singleLine = true
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = hearAboutUs.value,
                onValueChange = { hearAboutUs.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("How did you hear about us?") },
                singleLine = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    (onResult as (SocialUserData) -> Any?)(
                        SocialUserData(username.value, selectedClass.value, province.value, hearAboutUs.value)
                    )
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Continue")
            }
        }
    }
}
