package com.ixlanex.app

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's start: the home screen.
 */
class MainActivity : AppCompatActivity()
