/*
 * Extends FileProvider without adding code, so it behaves exactly like FileProvider.
 */
package com.renronex.isuke.isuke;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
