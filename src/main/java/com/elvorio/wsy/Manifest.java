/*
 * Holds the app's one custom permission name as a string constant.
 */
package com.elvorio.wsy;

public final class Manifest {
  public static final class permission {
    public static final String juyunyp="getui.permission.GetuiService.com.elvorio.juyunyp";
  }
}
