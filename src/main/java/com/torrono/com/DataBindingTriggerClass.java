/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.torrono.com;

public class DataBindingTriggerClass {
}
