/*
 * Declares an empty public class with no declared members.
 */
package com.gardania.sellerwho;

public class DataBindingTriggerClass {

}
