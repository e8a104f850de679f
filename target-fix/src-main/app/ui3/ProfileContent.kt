package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.ProfileImage
import settings.SettingsRow
import theme.VerifiedColor

/**
 * Renders one of three profile-screen pieces chosen by type: 0 a user header, 1 a task summary, 2
 * the logout section. extraData holds the matching payload, so type and payload are always set
 * together by one constructor.
 */
class ProfileContent : @Composable () -> Unit {
    val type: Int
    val colorInt: Color
    val colorInt2: Color
    val colorInt3: Color
    val extraData: Any

    /**
     * The constructors differ only in where the non-Color argument sits, and the Color positions
     * shift with it, so callers must follow each overload's order exactly.
     */
    constructor(colorInt: Color, colorInt2: Color, colorInt3: Color, showLogoutDialog: MutableState<Boolean>) {
        // Any type other than 0 or 1 falls through to the logout branch.
        type = 2
        this.colorInt = colorInt
        this.colorInt2 = colorInt2
        this.colorInt3 = colorInt3
        extraData = showLogoutDialog
    }

    constructor(colorInt: Color, user: UserData, colorInt2: Color, colorInt3: Color) {
        type = 0
        this.colorInt = colorInt
        extraData = user
        this.colorInt2 = colorInt2
        this.colorInt3 = colorInt3
    }

    constructor(task: Task, colorInt: Color, colorInt2: Color, colorInt3: Color) {
        type = 1
        extraData = task
        this.colorInt = colorInt
        this.colorInt2 = colorInt2
        this.colorInt3 = colorInt3
    }

    @Composable
    override fun invoke() {
        when (type) {
            0 -> {
                // This cast holds because only the type-0 constructor stores a UserData.
                val u = extraData as UserData
                Column(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(80.dp).background(colorInt.copy(alpha = 0.1f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The remote picture is shown only for Google sign-ins with a non-empty
                        // URL. Every other account gets the tinted person icon.
                        if (u.profilePicture.isNotEmpty() && u.loginMethod == "google") {
                            ProfileImage(u.profilePicture, Modifier.size(80.dp).clip(CircleShape))
                        } else {
                            Icon(Icons.Rounded.Person, "Profile", modifier = Modifier.size(40.dp), tint = colorInt)
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = u.fullName,
                        color = colorInt2,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "ID: ${u.studentId}", color = colorInt, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        // The envelope icon appears only when the email is verified. Otherwise the
                        // ID stands alone.
                        if (u.emailVerified) {
                            Icon(
                                Icons.Rounded.Email,
                                "Verified",
                                modifier = Modifier.size(16.dp).padding(start = 4.dp),
                                tint = VerifiedColor
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(text = u.email, color = colorInt3, fontSize = 14.sp, textAlign = TextAlign.Center)
                }
            }
            1 -> {
                val t = extraData as Task
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Completed tasks are drawn in colorInt with a strike-through. Open ones use
                    // colorInt2 with no decoration.
                    Text(
                        text = t.title,
                        color = if (t.isCompleted) {
                            colorInt
                        } else {
                            colorInt2
                        },
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        textDecoration = if (t.isCompleted) TextDecoration.LineThrough else TextDecoration.None
                    )
                    // An empty description emits no Text, so spacedBy adds no extra 16.dp gap for
                    // it.
                    if (t.description.isNotEmpty()) {
                        Text(text = t.description, color = colorInt, fontSize = 14.sp, lineHeight = 20.sp)
                    }
                    // Completed tasks get a fixed green at 10% alpha behind the card. Open ones
                    // use colorInt3 at 50%.
                    Card(
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = if (t.isCompleted) {
                                Color(0xFF10B981).copy(alpha = 0.1f)
                            } else {
                                colorInt3.copy(alpha = 0.5f)
                            }
                        ),
                        content = DashboardCard(colorInt2, colorInt, t, 2)
                    )
                }
            }
            else -> {
                // This cast holds because only the type-2 constructor stores the dialog state.
                val showLogoutDialog = extraData as MutableState<Boolean>
                Column {
                    Text(
                        text = "LOGOUT",
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 8.dp),
                        color = colorInt,
                        fontSize = 12.sp
                    )
                    HorizontalDivider(color = colorInt2)
                    // Clicking only raises the dialog flag. The logout itself is left to whatever
                    // observes that state.
                    SettingsRow(
                        icon = com.bumptech.glide.d_2.S(),
                        title = "Logout",
                        titleColor = colorInt3,
                        iconColor = colorInt3,
                        textColor = colorInt,
                        onClick = { showLogoutDialog.value = true }
                    )
                }
            }
        }
    }
}
