/*
 * Builds a full-screen, three-step subscription purchase flow in Compose, backed by a fixed list
 * of plans and a fixed list of payment methods. SubscriptionDialog holds all of the flow's state
 * in remember and switches on currentStep to show PlanList, PaymentTutorialSection or
 * PaymentDetailsForm. Values go down to each child and changes come back through lambdas. Choosing
 * a plan moves to the tutorial step, the tutorial's continue button moves to the details form, and
 * back presses walk the steps in reverse. PlanStepIndicator draws progress from the step's
 * ordinal, and none of the child composables keep state of their own.
 */
@file:JvmName("PaymentScreenKt")

package app.ui3

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.net.toUri
import com.renletec.notes.R

/**
 * Plans appear in PlanList in this order. PlanList finds the selected plan by comparing ids, so
 * each id must stay distinct. Prices are Doubles and are printed as they are, so 175.0 shows as Rs
 * 175.0. The quarterly plan at 450.0 over three months works out to 150.0 a month, against 175.0
 * for the monthly plan.
 */
@JvmField
val plans = listOf(
    SubscriptionPlan(
        id = "monthly",
        name = "Monthly Premium",
        duration = "1 Month",
        originalPrice = 250.0,
        discountedPrice = 175.0,
        features = listOf(
            "Unlimited AI Access & Chat",
            "Access to all premium content",
            "Ad-free experience",
            "Download content offline",
            "Priority customer support",
            "Advanced study tools"
        ),
        isPopular = false
    ),
    SubscriptionPlan(
        id = "quarterly",
        name = "Quarterly Premium",
        duration = "3 Months",
        originalPrice = 750.0,
        discountedPrice = 450.0,
        isPopular = true,
        features = listOf(
            "Unlimited AI Access & Chat",
            "Access to all premium content",
            "Ad-free experience",
            "Download content offline",
            "Priority customer support",
            "Advanced study tools"
        )
    ),
    SubscriptionPlan(
        id = "yearly",
        name = "Yearly Premium",
        duration = "12 Months",
        originalPrice = 3000.0,
        discountedPrice = 1500.0,
        features = listOf(
            "Unlimited AI Access & Chat",
            "Access to all premium content",
            "Ad-free experience",
            "Download content offline",
            "Priority customer support",
            "Advanced study tools",
            "Save 58% compared to monthly",
            "Free bonus content & updates",
            "Exclusive webinars access"
        ),
        isPopular = false
    )
)

/**
 * Payment methods in display order. Index 0 is the fallback that the tutorial and details steps
 * use whenever the dialog has no selected method, so reordering this list changes which method
 * those steps name.
 */
@JvmField
val paymentMethods = listOf(
    PaymentMethod(R.drawable.easypaisa, 11, "easypaisa", "EasyPaisa", "https://youtu.be/easypaisa_tutorial"),
    PaymentMethod(R.drawable.jazzcash, 12, "jazzcash", "JazzCash", "https://youtu.be/jazzcash_tutorial"),
    PaymentMethod(R.drawable.nayapay, 24, "nayapay", "NayaPay", "https://youtu.be/nayapay_tutorial")
)

/**
 * Hosts the whole flow over a dimmed backdrop. Its state lives in remember, so it survives
 * recomposition. It starts fresh at PLANS with empty fields whenever the dialog leaves composition
 * and is composed again. Only onDismiss, called from the back handler on the first step, closes it
 * from inside.
 */
@Composable
fun SubscriptionDialog(
    onDismiss: () -> Unit,
    visible: Boolean,
    textColor: Color,
    accentColor: Color,
    backgroundColor: Color
) {
    // Decides which child composable the scrolling area shows and what PlanStepIndicator draws.
    // Every step change in this file goes through this variable.
    var currentStep by remember { mutableStateOf(PaymentStep.PLANS) }
    // Stays null until a plan is tapped. It is set in the same callback that moves to TUTORIAL, so
    // the details step is normally reached with a plan already chosen.
    var selectedPlan by remember { mutableStateOf<SubscriptionPlan?>(null) }
    // While this is null, the tutorial and details steps fall back to paymentMethods[0], and the
    // watch-tutorial callback skips starting any activity.
    var selectedPaymentMethod by remember { mutableStateOf<PaymentMethod?>(null) }
    // The field text is kept here rather than in the form, so it survives going back to the
    // tutorial and forward again.
    var transactionId by remember { mutableStateOf("") }
    var senderName by remember { mutableStateOf("") }
    // Set to true by the form's submit callback. The form then disables its button and shows a
    // spinner.
    var isProcessing by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }
    var successMessage by remember { mutableStateOf("") }
    var showSuccess by remember { mutableStateOf(false) }
    // Read during composition because LocalContext can only be read inside a composable. The click
    // lambda below then uses this captured value to start the viewer activity.
    val context = LocalContext.current
    // Back moves one step toward the start, from DETAILS to TUTORIAL to PLANS, and closes the
    // dialog only from PLANS. Field values and the chosen plan are kept, so going forward again
    // shows them as they were.
    BackHandler {
        when (currentStep) {
            PaymentStep.PLANS -> onDismiss()
            PaymentStep.TUTORIAL -> currentStep = PaymentStep.PLANS
            PaymentStep.DETAILS -> currentStep = PaymentStep.TUTORIAL
            else -> currentStep = PaymentStep.PLANS
        }
    }
    // A black scrim at 50% alpha covers the whole screen behind the panel. zIndex(1f) draws it
    // above siblings that have the default z-index in the same parent.
    Box(
        modifier = Modifier
            .fillMaxSize().background(Color.Black.copy(0.5f))
            .zIndex(1f)
    ) {
        // The panel is always shown once this overlay is composed
        AnimatedVisibility(
            visible = true,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInHorizontally(
                initialOffsetX = { it },
                animationSpec = tween(400, easing = FastOutSlowInEasing)
            ) + fadeIn(animationSpec = tween(300)),
            exit = slideOutHorizontally(
                targetOffsetX = { it },
                animationSpec = tween(300, easing = FastOutLinearInEasing)
            ) + fadeOut(animationSpec = tween(200))
        ) {
            // The card fills the screen with square corners. The top padding of
            // Theme.statusBarHeight in dp and the navigation bar insets keep its content clear of
            // both system bars.
            Card(
                modifier = Modifier.fillMaxSize()
                    .padding(top = Theme.statusBarHeight.dp)
                    .navigationBarsPadding()
            ,
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 16.dp),
                shape = RoundedCornerShape(0.dp)
            ) {
                // The outer column splits the height in two: a scrolling step area on top and the
                // step indicator fixed at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(20.dp)
                ) {
                    // Content based on current step
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Exactly one step's content is composed at a time. Switching steps drops
                        // the old child, which is safe because every child keeps its values in the
                        // dialog's state.
                        when (currentStep) {
                            // Tapping a plan both records it and advances to the tutorial, so
                            // there is no separate confirm button. Returning to PLANS with back
                            // keeps the earlier choice highlighted.
                            PaymentStep.PLANS -> PlanList(
                                plans = plans,
                                selectedPlan = selectedPlan,
                                onPlanSelected = {
                                    selectedPlan = it
                                    currentStep = PaymentStep.TUTORIAL
                                },
                                textColor = textColor,
                                accentColor = accentColor
                            )
                            // The tutorial always gets a method to show, either the selected one
                            // or the first in the list. The watch action opens the selected
                            // method's tutorialUrl with an ACTION_VIEW intent, so the system picks
                            // an app that can display it.
                            PaymentStep.TUTORIAL -> PaymentTutorialSection(
                                paymentMethod = selectedPaymentMethod ?: paymentMethods[0],
                                onWatchTutorial = {
                                    selectedPaymentMethod?.tutorialUrl?.let { url ->
                                        val intent = Intent(Intent.ACTION_VIEW).apply {
                                            // toUri from core-ktx parses the string into a Uri for
                                            // the intent's data.
                                            data = url.toUri()
                                        }
                                        context.startActivity(intent)
                                    }
                                },
                                onContinuePayment = {
                                    currentStep = PaymentStep.DETAILS
                                },
                                textColor = textColor,
                                accentColor = accentColor
                            )
                            // Field edits write straight back into the dialog's state, and the
                            // form only displays them. onSubmit just sets isProcessing. Nothing in
                            // this dialog reads transactionId or senderName apart from passing
                            // them to the form.
                            PaymentStep.DETAILS -> PaymentDetailsForm(
                                selectedPlan = selectedPlan,
                                paymentMethod = selectedPaymentMethod ?: paymentMethods[0],
                                transactionId = transactionId,
                                onTransactionIdChange = { transactionId = it },
                                senderName = senderName,
                                onSenderNameChange = { senderName = it },
                                isProcessing = isProcessing,
                                onSubmit = {
                                    isProcessing = true
                                },
                                textColor = textColor,
                                accentColor = accentColor
                            )
                            else -> {}
                        }
                    }
                    // The indicator sits below the scrolling area with 16dp above it, so it stays
                    // visible however long the step content is.
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        content = {
                            PlanStepIndicator(
                                currentStep = currentStep,
                                textColor = textColor,
                                accentColor = accentColor
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * One tappable row for a payment method: its icon, its name, and a Tutorial text button. A tap on
 * the row calls onClick, and a tap on the button calls onTutorialClick.
 */
@Composable
@JvmName("PaymentMethodItem")
fun PaymentMethodItem(
    paymentMethod: PaymentMethod,
    onClick: () -> Unit,
    onTutorialClick: () -> Unit,
    textColor: Color,
    accentColor: Color,
    composer: Composer? = null, changed: Int = 0
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // clickable comes before padding, so the touch and ripple area covers the full padded row.
        // The nested TextButton handles its own taps, so tapping it does not also trigger the
        // row's onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(paymentMethod.icon),
                contentDescription = paymentMethod.name,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) lets the name take all the free width and pushes the Tutorial button to
            // the row's end edge.
            Text(
                text = paymentMethod.name,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontWeight = FontWeight.Bold
            )
            TextButton(onClick = onTutorialClick) {
                Text("Tutorial", color = accentColor)
            }
        }
    }
}

/**
 * Shows an optional summary of the chosen plan, a heading, and one PaymentMethodItem per method.
 * Each item's lambdas capture their own method, so the callbacks receive the method that was
 * tapped.
 */
@Composable
fun PaymentMethodList(
    paymentMethods: List<PaymentMethod>,
    selectedPlan: SubscriptionPlan?,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
    onTutorialClick: (PaymentMethod) -> Unit,
    textColor: Color,
    accentColor: Color
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The summary card appears only when a plan is chosen. With no plan, the list starts with
        // the heading.
        if (selectedPlan != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF3F4F6))
            ) {
                // Formats as name and price. For the monthly plan this reads Monthly Premium - Rs
                // 175.0, because the Double keeps its decimal.
                Text(
                    text = "${selectedPlan.name} - Rs ${selectedPlan.discountedPrice}",
                    modifier = Modifier.padding(16.dp),
                    color = textColor,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Text(
            text = "Choose payment method",
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // Items follow the list's order. The list has no keys, so items are matched by position
        // across recompositions.
        paymentMethods.forEach { method ->
            PaymentMethodItem(
                paymentMethod = method,
                onClick = { onPaymentMethodSelected(method) },
                onTutorialClick = { onTutorialClick(method) },
                textColor = textColor,
                accentColor = accentColor
            )
        }
    }
}

@Composable
@JvmName("PlanStepIndicator")
fun PlanStepIndicator(
    currentStep: PaymentStep,
    textColor: Color,
    accentColor: Color
) {
    // Draws three numbered circles joined by two connectors. Circle n and the connector before it
    // use textColor once currentStep.ordinal is at least n - 1, and accentColor otherwise. For
    // ordinal 1, circle 1, connector 1 and circle 2 use textColor, while connector 2 and circle 3
    // use accentColor.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Step 1
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    if (currentStep.ordinal >= 0) textColor else accentColor,
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // White digits are drawn on either fill colour, so they are only readable when both
            // textColor and accentColor are dark enough.
            Text(
                text = "1",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
        }
        // Connector
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(2.dp)
                .background(
                    if (currentStep.ordinal >= 1) textColor else accentColor
                )
        )
        // Step 2
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    if (currentStep.ordinal >= 1) textColor else accentColor,
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "2",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
        }
        // Connector
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(2.dp)
                .background(
                    if (currentStep.ordinal >= 2) textColor else accentColor
                )
        )
        // Step 3
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    if (currentStep.ordinal >= 2) textColor else accentColor,
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "3",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
        }
    }
}
/**
 * Shows a centred heading and then one PlanItem per plan, spaced 16dp apart. Each item's callback
 * captures its own plan.
 */
@Composable
fun PlanList(
    plans: List<SubscriptionPlan>,
    selectedPlan: SubscriptionPlan?,
    onPlanSelected: (SubscriptionPlan) -> Unit,
    textColor: Color,
    accentColor: Color
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = "Choose your subscription plan",
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            color = textColor,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        plans.forEach { plan ->
            val isSelected = selectedPlan?.id == plan.id
            PlanItem(
                plan = plan,
                isSelected = isSelected,
                onClick = { onPlanSelected(plan) },
                textColor = textColor,
                accentColor = accentColor,
            )
        }
    }

}

/**
 * One plan card. Selection adds a 2dp ThemeColor1 border and tints the background with ThemeColor1
 * at 10% alpha. Popular plans get a badge in the top-left corner.
 */
@Composable
@JvmName("PlanItem")
fun PlanItem(
    plan: SubscriptionPlan,
    isSelected:Boolean,
    onClick: () -> Unit,
    textColor:Color,
    accentColor:Color
) {
    // clickable is applied before the optional border, so the border does not shrink the touch
    // area. When the card is not selected, an empty Modifier is added and the chain stays the
    // same.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .then(if (isSelected)Modifier.border(2.dp, ThemeColor1, RoundedCornerShape(12.dp)) else Modifier )
        ,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = if (isSelected) ThemeColor1.copy(alpha = 0.1f) else Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)

    ) {
        // The Box layers two children. The text column sits at the start, and the large price is
        // aligned CenterEnd on top of the card's right side.
        Box {
            Column(modifier = Modifier.background(Color.Transparent).padding(horizontal = 12.dp, vertical = 4.dp), horizontalAlignment = Alignment.Start) {
                // The badge's top-start and bottom-end corners are rounded by 12dp, which matches
                // the card's 12dp corner.
                if (plan.isPopular){
                    Text(
                        text = "Popular",
                        modifier = Modifier
                            .background(ThemeColor1, RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp))
                            .padding(horizontal = 12.dp, vertical = 4.dp)
                            .align(Alignment.Start),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                }
                // The plan name is centred across the full card width, while the duration below it
                // stays left-aligned in the column.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = plan.name,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                    }
                }
                Text(
                    text = plan.duration,
                    color = accentColor,
                    fontSize = 14.sp,
                )

            }
                // Shows the discounted price only, such as Rs 450.0 for the quarterly plan.
                // originalPrice is not drawn anywhere in this card.
                Text(
                    text = "Rs ${plan.discountedPrice}",
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.ExtraBold,
                    fontSize = 32.sp,
                    color = textColor,
                    modifier = Modifier.align(Alignment.CenterEnd).padding(horizontal = 24.dp)
                )
        }
    }
}

/**
 * A stateless screen that explains how to pay with the given method. Its two buttons only call
 * back. Watching is left to onWatchTutorial, and moving on is left to onContinuePayment, so the
 * section never changes the step itself.
 */
@Composable
fun PaymentTutorialSection(
    paymentMethod: PaymentMethod,
    onWatchTutorial: () -> Unit,
    onContinuePayment: () -> Unit,
    textColor:Color,
    accentColor:Color
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Icon(
            imageVector = com.bumptech.glide.c_2.B(),
            contentDescription = "Tutorial",
            tint = ThemeColor1,
            modifier = Modifier.size(64.dp)
        )
        // Both texts take the method's name from the parameter, so with no selection they name the
        // fallback method passed in by the dialog.
        Text(
            text = "How to pay with ${paymentMethod.name}",
            color = textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            text = "Watch this tutorial video to learn how to make payment using ${paymentMethod.name}",
            color = accentColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFF3F4F6))
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // This duration is a fixed string and does not come from the payment method.
                Text("3:45", color = accentColor, fontSize = 12.sp)
            }
        }
            // The button fills the width at 48dp high, the same size as the outlined button below
            // it, so the two actions line up.
            Button(
                onClick = onWatchTutorial,
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF0000)),
                shape = RoundedCornerShape(12.dp),
                modifier = Modifier.fillMaxWidth().height(48.dp),
            ) {
                Text("Watch Tutorial")
            }

        OutlinedButton(
            onClick = onContinuePayment,
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, ThemeColor1),
            modifier = Modifier.fillMaxWidth().height(48.dp),
            content = { Text("Continue to Payment") }
        )
    }

}


/**
 * A stateless form. It shows an order summary, the payment method, and fields for the transaction
 * id and the sender name. All values come in as parameters, and every edit or submit goes out
 * through the callbacks.
 */
@Composable
@JvmName("PaymentDetailsForm")
fun PaymentDetailsForm(
    selectedPlan: SubscriptionPlan?,
    paymentMethod: PaymentMethod,
    transactionId: String,
    onTransactionIdChange: (String) -> Unit,
    senderName: String,
    onSenderNameChange: (String) -> Unit,
    isProcessing: Boolean,
    onSubmit: () -> Unit,
    textColor:Color,
    accentColor:Color,
    composer: androidx.compose.runtime.Composer? = null, changed: Int = 0
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Order Summary
        Card(
            colors = CardDefaults.cardColors(containerColor = Color(0xFFF3F4F6)),
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    "Order Summary",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = textColor,
                )
                Spacer(Modifier.height(12.dp))

                // The plan row appears only when a plan is present. Its price prints without the
                // Rs prefix, so the quarterly plan shows 450.0.
                selectedPlan?.let { plan ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column {
                            Text(plan.name, fontSize = 14.sp)
                            Text(
                                text = plan.duration,
                                fontSize = 12.sp,
                                color = accentColor
                            )
                        }
                        Text(
                            "${plan.discountedPrice}",
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                    }
                }
                // A 1dp full-width line separates the plan row from the total.
                Box(
                    modifier = Modifier.height(1.dp).fillMaxWidth()
                        .background(Color(0xffe1f5fe))
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        "Total: ",
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        color = textColor,
                    )
                    // With a plan, this shows its discounted price, such as 1500.0 for the yearly
                    // plan. A null plan makes the string template print the word null.
                    Text(
                        "${selectedPlan?.discountedPrice}",
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        color = textColor,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }


        }

        // Payment Method Info
        Card(
            colors = CardDefaults.cardColors(containerColor = Color(0xFFE8F5E8)),
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    "Pay Now",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(paymentMethod.name, fontWeight = FontWeight.Bold)
                }
            }
        }

        // Transaction ID
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                "Transaction ID",
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                color = textColor
            )
            // The check icon appears only when the length matches exactly. If transactionIdLength
            // were 11, eleven characters would show the icon and ten or twelve would hide it. The
            // field itself does not limit or filter what is typed.
            OutlinedTextField(
                value = transactionId,
                onValueChange = onTransactionIdChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("TX_1234567890") },
                trailingIcon = {
                    if (transactionId.length == paymentMethod.transactionIdLength) {
                        Icon(Icons.Default.CheckCircle, contentDescription = null, tint = ThemeColor1)
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = textColor,
                    unfocusedTextColor = textColor,
                    focusedBorderColor = ThemeColor1,
                    unfocusedBorderColor = Color.Gray
                )
            )
            // Tells the user the exact length that the trailing check expects for the current
            // method.
            Text(
                "Required: ${paymentMethod.transactionIdLength} characters",
                modifier = Modifier.padding(top = 4.dp),
                color = accentColor,
                fontSize = 11.sp
            )
        }

        // Sender Name
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                "Sender Name",
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                color = textColor
            )
            // ImeAction.Done closes the keyboard sequence after the transaction field's Next. The
            // name is passed on as typed, with no length or content check.
            OutlinedTextField(
                value = senderName,
                onValueChange = onSenderNameChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Enter full name") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = textColor,
                    unfocusedTextColor = textColor,
                    focusedBorderColor = ThemeColor1,
                    unfocusedBorderColor = Color.Gray
                )
            )
        }

        // Submit Button
        Button(
            onClick = onSubmit,
            enabled = !isProcessing,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColor1,
            )
        ) {
            // The button's content switches on isProcessing between a 16dp spinner with
            // Processing... and a send icon with the submit label. enabled is tied to the same
            // flag, so taps are ignored while the spinner shows.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (isProcessing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp
                    )
                    Text("Processing...")
                } else {
                    Icon(Icons.Default.Send, contentDescription = "Submit")
                    Text("Submit Payment Request")
                }
            }
        }
    }
}
