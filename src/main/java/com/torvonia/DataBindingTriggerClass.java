package com.torvonia;

/**
 * Used to trigger data binding generation for the layout xml files.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
