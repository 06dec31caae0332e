/*
 * Field-free class; an instance carries no data beyond its type.
 */
package com.renronex.isuke.isuke.msg;

public class DataMsg {
}
