/*
 * Field-free class with no members beyond the default constructor.
 */
package com.renronex.isuke.isuke.msg;

public class TestBean {
}
