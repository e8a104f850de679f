package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller owns every MutableState passed in: the selected class, the menu open flag, and the
 * submitting and error flags. This class only reads and writes them, so their values survive
 * however the caller keeps them.
 */
class ProfileSetupContent(
    private val compact: Boolean,
    private val tablet: Boolean,
    private val titleColor: Color,
    private val subtitleColor: Color,
    private val inputColor: Color,
    private val accentColor: Color,
    private val onSubmit: (String) -> Unit,
    private val label: String,
    private val placeholder: String,
    private val dropdownExpanded: MutableState<Boolean>,
    private val highlightColor: Color,
    private val classState: MutableState<String>,
    private val classOptions: List<String>,
    private val submittingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>
) {
    /**
     * ExposedDropdownMenuBox and menuAnchor are experimental Material3 API, hence the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = if (compact) 48.dp else if (tablet) 32.dp else 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(if (tablet) 80.dp else 60.dp))
            Text(
                text = "Complete Your Profile",
                color = titleColor,
                fontSize = if (tablet) 32.sp else 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Hello! Please select your class to get started.",
                color = subtitleColor,
                fontSize = if (tablet) 18.sp else 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = if (tablet) 24.sp else 20.sp
            )
            Spacer(modifier = Modifier.height(if (tablet) 48.dp else 32.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = inputColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                Column(modifier = Modifier.padding(if (tablet) 24.dp else 16.dp)) {
                    Text(
                        text = label,
                        color = accentColor,
                        fontSize = if (tablet) 18.sp else 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = placeholder, color = subtitleColor)
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(if (tablet) 20.dp else 16.dp)) {
                ExposedDropdownMenuBox(
                    expanded = dropdownExpanded.value,
                    onExpandedChange = { dropdownExpanded.value = it }
                ) {
                    // The field is read-only and onValueChange is a no-op, so classState changes
                    // only through the menu items below.
                    OutlinedTextField(
                        value = classState.value,
                        onValueChange = {},
                        readOnly = true,
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = dropdownExpanded.value) },
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = accentColor,
                            focusedTextColor = titleColor,
                            unfocusedTextColor = titleColor
                        ),
                        modifier = Modifier
                            .menuAnchor()
                            .fillMaxWidth()
                    )
                    // menuAnchor above positions this menu against the text field and lets a tap
                    // on the field toggle it.
                    ExposedDropdownMenu(
                        expanded = dropdownExpanded.value,
                        onDismissRequest = { dropdownExpanded.value = false },
                        modifier = Modifier.background(inputColor)
                    ) {
                        // The current option is found by string equality. If classOptions holds
                        // duplicate entries, all of them are highlighted.
                        classOptions.forEach { option ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = option,
                                        color = if (option == classState.value) highlightColor else titleColor,
                                        fontSize = if (tablet) 18.sp else 16.sp
                                    )
                                },
                                onClick = {
                                    classState.value = option
                                    dropdownExpanded.value = false
                                }
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "* Required field",
                modifier = Modifier.fillMaxWidth(),
                color = subtitleColor.copy(alpha = 0.7f),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(if (tablet) 40.dp else 32.dp))
            Button(
                onClick = {
                    if (classState.value.isEmpty()) {
                        errorState.value = true
                    } else {
                        errorState.value = false
                        // submittingState is set before onSubmit, so the button disables itself
                        // (enabled = !submitting) and repeated taps cannot submit twice. Nothing
                        // here sets it back to false. The button stays disabled until the caller
                        // resets the flag, for example after a failure.
                        submittingState.value = true
                        onSubmit(classState.value)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (tablet) 56.dp else 48.dp),
                enabled = !submittingState.value,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = accentColor,
                    disabledContainerColor = subtitleColor.copy(alpha = 0.3f)
                )
            ) {
                // The spinner replaces the label while submitting. The fixed height keeps the
                // button from resizing when the content swaps.
                if (submittingState.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(if (tablet) 24.dp else 20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = "Continue",
                        fontSize = if (tablet) 18.sp else 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            Spacer(modifier = Modifier.height(if (tablet) 40.dp else 24.dp))
        }
    }
}
