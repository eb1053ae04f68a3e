/*
 * Empty marker interface; implementing it adds no members.
 */
package com.torvonia.utils;

public interface AppConstants {
}
