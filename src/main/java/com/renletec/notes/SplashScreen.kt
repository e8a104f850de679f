/*
 * Shows a branded splash for a fixed 1.5 seconds, then starts Login and finishes itself. onCreate
 * wraps SplashContent in ThemedContent. SplashContent flips three flags once on first composition,
 * and animateFloatAsState then moves the logo's alpha and scale, the title and tagline alpha, and
 * the underline width from their start values to full. The handoff to Login is posted on the decor
 * view independently of the animations, so lowering delayMillis below their length cuts them
 * short.
 */
package com.renletec.notes

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth

class SplashScreen : ComponentActivity() {

    lateinit var auth: FirebaseAuth
    lateinit var prefs: SharedPreferences
    
    /**
     * Wait before starting Login, in milliseconds; it exceeds the 1000 ms that the title and
     * underline tweens need, including their delays.
     */
    val delayMillis = 1500L

    @Composable
    fun SplashContent() {
        // All three flags start false and are flipped once by the LaunchedEffect below; remember
        // keeps them across recompositions, so the animations do not restart.
        var showLogo by remember { mutableStateOf(false) }
        var showText by remember { mutableStateOf(false) }
        var showUnderline by remember { mutableStateOf(false) }
        val isDarkTheme = isSystemInDarkTheme()

        // Enhanced animations
        val logoAlpha by animateFloatAsState(
            targetValue = if (showLogo) 1f else 0f,
            animationSpec = tween(
                durationMillis = 800,
                easing = v.y_2.a
            ),
            label = "logoAlpha"
        )

        // A spring with the default damping and no fixed duration, running from 0.8 to 1, so the
        // logo grows in while it fades in.
        val logoScale by animateFloatAsState(
            targetValue = if (showLogo) 1f else 0.8f,
            animationSpec = spring(
                stiffness = 200f
            ),
            label = "logoScale"
        )

        // The title and tagline share this alpha; with the 400 ms delay they are fully shown 1000
        // ms after the flags flip.
        val textAlpha by animateFloatAsState(
            targetValue = if (showText) 1f else 0f,
            animationSpec = tween(
                durationMillis = 600,
                delayMillis = 400
            ),
            label = "textAlpha"
        )

        // Underline animation
        val underlineWidth by animateFloatAsState(
            targetValue = if (showUnderline) 1f else 0f,
            animationSpec = tween(
                durationMillis = 800,
                delayMillis = 200
            ),
            label = "underlineWidth"
        )

        // Brand colors
        val backgroundColor = Color(0xFF0D1B2A) // Rich dark blue background
        val titleTextColor = Color.White // Crisp white for the title
        val subtitleTextColor = if (isDarkTheme) Color(0xFFB0B0B0) else Color(0xFFB0B0B0) // Light gray subtitle
        val accentColor = Color(0xFFFF6D00) // Brand orange

        // The Unit key runs this once when SplashContent enters composition; all flags flip
        // together, and the stagger comes only from each tween's delay.
        LaunchedEffect(Unit) {
            showLogo = true
            showText = true
            showUnderline = true
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = e1.b_2.a
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // App icon card
                Card(
                    modifier = Modifier
                        .size(200.dp)
                        .alpha(logoAlpha)
                        .scale(logoScale),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(containerColor = titleTextColor),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 12.dp,
                        pressedElevation = 16.dp
                    )
                ) {
                    SharedHeader()
                }
                
                Spacer(modifier = Modifier.height(20.dp))
                
                // Brand title
                Text(
                    text = "Creative Taleem",
                    modifier = Modifier.alpha(textAlpha),
                    color = titleTextColor,
                    fontSize = 36.sp,
                    fontWeight = r2.j_2.f,
                    letterSpacing = 0.08.em
                )

                Spacer(modifier = Modifier.height(14.dp))

                // Tagline with underline, fading in together
                Column(
                    modifier = Modifier.alpha(textAlpha),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = "Your Learning Companion",
                        color = subtitleTextColor,
                        fontSize = 16.sp,
                    )

                    // The underline below grows from 0 to 180 dp as underlineWidth goes from 0 to
                    // 1; for example, 0.5 gives 90 dp.
                    Spacer(modifier = Modifier.height(2.dp))

                    // Animated underline
                    Box(
                        modifier = Modifier
                            .width((180 * underlineWidth).dp)
                            .height(2.5.dp)
                            .clip(RoundedCornerShape(1.25.dp))
                            .background(accentColor)
                    )
                }
            }
        }
    }

    @Composable
    fun ThemedContent(content: @Composable () -> Unit) {
        val isDarkTheme = isSystemInDarkTheme()

        // Both schemes use the same dark-blue background with white onBackground, so the system
        // theme changes only the primary and surface colors.
        val colorScheme = if (isDarkTheme) {
            // Dark theme
            darkColorScheme(
                primary = Color(0xFF4CAF50),
                background = Color(0xFF0D1B2A),
                onBackground = Color.White,
                surface = Color(0xFF1E1E1E),
                onSurface = Color.White
            )
        } else {
            // Light theme
            lightColorScheme(
                primary = Color(0xFF1B5E20),
                background = Color(0xFF0D1B2A),
                onBackground = Color.White,
                surface = Color(0xFFF5F5F5),
                onSurface = Color.Black
            )
        }

        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Initialize Firebase
        auth = Firebase.auth
        prefs = getSharedPreferences("user_data", MODE_PRIVATE)

        // Set the composable content
        setContent {
            ThemedContent {
                SplashContent()
            }
        }

        // After the splash, Login takes over (it goes straight on to MainActivity for a kept
        // session).
        window.decorView.postDelayed({
            // Login is started before finish, so the splash leaves the back stack and Back from
            // Login does not return to it.
            startActivity(Intent(this, Login::class.java))
            finish()
        }, delayMillis)
    }
}
