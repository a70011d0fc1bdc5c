package com.lanlato.phonecallerid.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base that Hilt generates for the @AndroidEntryPoint LoginActivity. LoginActivity injects no
 * field, so there is nothing to inject here.
 */
public abstract class Hilt_LoginActivity extends AppCompatActivity {
}
