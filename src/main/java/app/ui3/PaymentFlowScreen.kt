/*
 * Draws a scrollable payment sheet whose body follows the step held in planState. Choosing a plan
 * stores it and moves to METHOD. Choosing a method stores it in detailsState and moves to DETAILS
 * or to TUTORIAL, and the tutorial then leads on to DETAILS. The caller owns every piece of state
 * and passes it in as a MutableState, so this screen reads and writes it directly and redraws when
 * it changes. Error and warning cards appear whenever their text is non-empty, and the close
 * button calls onBack.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * DETAILS needs both selectedPlanState and detailsState set, and TUTORIAL needs detailsState.
 * Setting planState to those steps from outside without them throws at the null assertions below.
 */
class PaymentFlowScreen(
    val primaryColor: Color,
    val secondaryColor: Color,
    val context: Context,
    val onBack: () -> Unit,
    val planState: MutableState<PaymentStep>,
    val errorText: MutableState<String>,
    val warningText: MutableState<String>,
    val selectedPlanState: MutableState<SubscriptionPlan?>,
    val detailsState: MutableState<PaymentMethod?>,
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val isLoadingState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .background(Color.Gray.copy(alpha = 0.3f), RoundedCornerShape(2.dp))
            )
            Spacer(Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // PLANS is the first step, so it shows no back button.
                    if (planState.value != PaymentStep.PLANS) {
                        IconButton(
                            onClick = {
                                // Step back to the previous screen
                                planState.value = when (planState.value) {
                                    PaymentStep.PLANS -> PaymentStep.PLANS
                                    PaymentStep.METHOD -> PaymentStep.PLANS
                                    PaymentStep.DETAILS -> PaymentStep.METHOD
                                    PaymentStep.TUTORIAL -> PaymentStep.METHOD
                                }
                            }
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = "Back",
                                tint = primaryColor
                            )
                        }
                    }
                    Text(
                        text = when (planState.value) {
                            PaymentStep.PLANS -> "Choose Plan"
                            PaymentStep.METHOD -> "Payment Method"
                            PaymentStep.DETAILS -> "Payment Details"
                            PaymentStep.TUTORIAL -> "Payment Tutorial"
                        },
                        color = primaryColor,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Close",
                        tint = primaryColor
                    )
                }
            }

            // The step indicator is hidden on the tutorial and takes its colors from PaymentColors
            // instead of the colors passed in.
            if (planState.value != PaymentStep.TUTORIAL) {
                PlanStepIndicator(planState.value, PaymentColors.primary, PaymentColors.accent)
            }

            // Setting errorText back to an empty string hides this card; the warning card below
            // works the same way.
            if (errorText.value.isNotEmpty()) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))
                ) {
                    Text(
                        text = errorText.value,
                        color = Color(0xFFFF4444)
                    )
                }
            }

            if (warningText.value.isNotEmpty()) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFE8F5E8))
                ) {
                    Text(
                        text = warningText.value,
                        color = Color(0xFFFFA500)
                    )
                }
            }

            when (planState.value) {
                PaymentStep.PLANS -> {
                    PlanList(
                        plans,
                        selectedPlanState.value,
                        { plan ->
                            selectedPlanState.value = plan
                            // Choosing a plan advances at once, with no separate confirm step.
                            planState.value = PaymentStep.METHOD
                        },
                        primaryColor,
                        secondaryColor
                    )
                }
                PaymentStep.METHOD -> {
                    // Both callbacks record the chosen method: the first goes straight to DETAILS,
                    // the second to the tutorial.
                    PaymentMethodList(
                        paymentMethods,
                        selectedPlanState.value,
                        { method ->
                            detailsState.value = method
                            planState.value = PaymentStep.DETAILS
                        },
                        { method ->
                            detailsState.value = method
                            planState.value = PaymentStep.TUTORIAL
                        },
                        primaryColor,
                        secondaryColor
                    )
                }
                PaymentStep.DETAILS -> {
                    // These assertions throw a NullPointerException if DETAILS is reached before a
                    // plan and a method are both stored.
                    val plan = selectedPlanState.value!!
                    val method = detailsState.value!!
                    PaymentDetailsForm(
                        plan,
                        method,
                        titleState.value,
                        { titleState.value = it },
                        subtitleState.value,
                        { subtitleState.value = it },
                        isLoadingState.value,
                        remember {
                            SubscriptionActions(
                                titleState,
                                subtitleState,
                                detailsState,
                                errorText,
                                isLoadingState,
                                selectedPlanState,
                                warningText
                            )
                        },
                        primaryColor,
                        secondaryColor
                    )
                }
                PaymentStep.TUTORIAL -> {
                    val method = detailsState.value!!
                    PaymentTutorialSection(
                        method,
                        remember(context) { PaymentTutorialAction(context, detailsState) },
                        { planState.value = PaymentStep.DETAILS },
                        primaryColor,
                        secondaryColor
                    )
                }
            }

            // The footer card is shown on every step.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF3F4F6))
            ) {
                PaymentFooterContent()
            }

            Spacer(Modifier.height(16.dp))
        }
    }
}
