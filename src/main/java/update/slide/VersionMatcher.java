/*
 * Compares versions like VersionCompare, except that equals and equalsNot ignore an "@" suffix on
 * the first version. With a = "10.2.0@x" and b = "10.2.0", equals is true and equalsNot is false.
 * fuzzy and fuzzyNot behave exactly as in the parent.
 */
package update.slide;

import android.text.TextUtils;

import compare.VersionCompare;

public class VersionMatcher extends VersionCompare {

    @Override
    public boolean equals(String a, String b) {
        //如果带有结构码（@后缀），去掉结构码，匹配版本号
        if (!TextUtils.isEmpty(a) && a.indexOf("@") > 0 && !TextUtils.isEmpty(b)) {
            return a.split("@")[0].equals(b);
        }
        //其他情况走原来的逻辑
        return super.equals(a, b);
    }

    @Override
    public boolean equalsNot(String a, String b) {
        //如果带有结构码（@后缀），去掉结构码，匹配版本号
        if (!TextUtils.isEmpty(a) && a.indexOf("@") > 0 && !TextUtils.isEmpty(b)) {
            return !(a.split("@")[0].equals(b));
        }
        //其他情况走原来的逻辑
        return super.equalsNot(a, b);
    }

    @Override
    public boolean fuzzy(String a, String b) {
        return super.fuzzy(a, b);
    }

    @Override
    public boolean fuzzyNot(String a, String b) {
        return super.fuzzyNot(a, b);
    }

}
