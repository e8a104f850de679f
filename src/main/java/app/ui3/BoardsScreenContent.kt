/*
 * Draws the boards screen in one of three states read from shared MutableState holders: a centered
 * loading spinner, an error panel with Retry and Refresh buttons, or a lazy list of boards. The
 * checks run in that order, so loading hides an error and an error hides the list. When none of
 * them holds, only the empty background box is drawn. Reading each .value during composition
 * subscribes this content, so a change to any holder recomposes it and can switch the state. The
 * button handlers and the list builder receive the same holder objects rather than copies of their
 * values.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Plain properties fix the look and flags of an instance; only the MutableState fields change what
 * one instance draws over time.
 */
class BoardsScreenContent(
    val backgroundColor: Color,
    val sideSpacing: Dp,
    val itemSpacing: Dp,
    val accentColor: Color,
    val textColor: Color,
    val secondaryTextColor: Color,
    val highlightColor: Color,
    val dividerColor: Color,
    val compact: Boolean,
    val enabled: Boolean,
    val context: Context,
    val isLoading: MutableState<Boolean>,
    val isUpdating: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val iconColor: Color,
    val onBoardSelected: MutableState<Any>,
    val onRefreshRequested: MutableState<Any>,
    val boards: MutableState<List<Any>>
) {
    /**
     * Modifiers apply in order, so the background covers the full area before paddingValues insets
     * the content, and every branch then fills this padded box.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize()
                .background(backgroundColor)
                .padding(paddingValues)
        ) {
            // Checked first, so a load in progress hides the error panel and the list even when
            // errorMessage or boards are already set.
            if (isLoading.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            color = highlightColor
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // isUpdating only swaps the label; the spinner looks the same for a first
                        // load and for an update.
                        Text(
                            text = if (isUpdating.value) "Updating..." else "Loading Boards...",
                            color = textColor,
                            fontSize = 16.sp
                        )
                    }
                }
            } else if (errorMessage.value != null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.padding(sideSpacing),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = com.bumptech.glide.d_2.P(),
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = iconColor
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Connection Problem",
                            color = textColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The !! rests on the enclosing branch, which is entered only when
                        // errorMessage.value was non-null in this same composition.
                        Text(
                            text = errorMessage.value!!,
                            color = secondaryTextColor,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Keyed only on context, so the handler is built once and reused
                            // across recompositions. It holds the state holders themselves, so
                            // later changes to their values are still visible through it. The
                            // trailing 3 is passed through unchanged.
                            val retryAction = remember(context) {
                                PrimaryButtonClick(
                                    context,
                                    onBoardSelected,
                                    isLoading,
                                    errorMessage,
                                    onRefreshRequested,
                                    boards,
                                    isUpdating,
                                    3
                                )
                            }
                            Button(
                                onClick = retryAction,
                                colors = ButtonDefaults.buttonColors(highlightColor)
                            ) {
                                Text("Retry")
                            }
                            // Cached by the same rule as retryAction, but built from a different
                            // subset of the holders (isLoading is left out) and with a trailing 1.
                            val secondaryAction = remember(context) {
                                OutlinedButtonClick(
                                    context,
                                    onBoardSelected,
                                    onRefreshRequested,
                                    boards,
                                    errorMessage,
                                    isUpdating,
                                    1
                                )
                            }
                            // Refresh uses highlightColor only for its text and a 1 dp border,
                            // while Retry is filled with it.
                            OutlinedButton(
                                onClick = secondaryAction,
                                colors = ButtonDefaults.outlinedButtonColors(contentColor = highlightColor),
                                border = BorderStroke(1.dp, highlightColor)
                            ) {
                                Text("Refresh")
                            }
                        }
                    }
                }
            } else if (boards.value.isNotEmpty()) {
                // Shown only when nothing is loading, no error is set and the list is non-empty.
                // The builder is rebuilt only when one of the listed styling values or context
                // changes. boards is not a key and is handed over as its holder, not as its
                // current list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(horizontal = sideSpacing),
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(itemSpacing),
                    content = remember(
                        itemSpacing,
                        accentColor,
                        textColor,
                        secondaryTextColor,
                        highlightColor,
                        dividerColor,
                        compact,
                        enabled,
                        context
                    ) {
                        BoardListContent(
                            boards,
                            itemSpacing,
                            accentColor,
                            textColor,
                            secondaryTextColor,
                            highlightColor,
                            dividerColor,
                            compact,
                            enabled,
                            context
                        )
                    }
                )
            }
        }
    }
}
