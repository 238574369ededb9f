/*
 * split hands pattern to String.split as a regex, so "." matches every character. join appends
 * pattern after each element and then cuts the last one, e.g. ["a","b"] with "," gives "a,b"; a
 * null or empty list gives "".
 */
package app.util;

import java.util.List;

public class StringUtils {
    public static String[] split(String str,String pattern){
        return str.split(pattern);
    }
    public static String join(List<String> list, String pattern){
       String joinStr = "";
       if (list != null && list.size()>0){
           for (int i=0;i<list.size();i++){
               joinStr += list.get(i)+pattern;
           }
       }
       if (joinStr.isEmpty()){
           return joinStr;
       }
       return joinStr.substring(0,joinStr.length()-pattern.length());
    }
}
