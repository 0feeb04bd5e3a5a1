// Stand-in for the host platform: string helpers.
package gw.api.util;

import java.text.DecimalFormat;

public class StringUtil {
  public static String formatNumber(int number, String pattern) {
    return new DecimalFormat(pattern).format(number);
  }
}
