/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.renronex.isuke.isuke.bean;

public class AlarmDetail {

}
