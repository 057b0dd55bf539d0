/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdenia.andver;

public class DataBindingTriggerClass {
}
