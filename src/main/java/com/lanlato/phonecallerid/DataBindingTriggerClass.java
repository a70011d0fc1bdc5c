package com.lanlato.phonecallerid;

/**
 * Declares no fields or methods and carries no behavior of its own.
 */
public class DataBindingTriggerClass
{
}
