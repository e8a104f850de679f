package com.renletec.notes;

import runtime.ComposableLambda;

import android.os.Bundle;

import app.ui.compose.ComposeContentHost;
import app.ui3.StudyTaskScreen;

import activity.ComponentActivity;
import activity.EdgeToEdge;

/**
 * Unlike the other screens, this one leaves the status bar colour and icon style as EdgeToEdge
 * sets them.
 */
public final class StudyTaskActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        StudyTaskScreen screen = new StudyTaskScreen(this, 1);
        ComposableLambda content = new ComposableLambda(-421236546, screen, true);
        ComposeContentHost.setComposeContent(this, content);
    }
}
