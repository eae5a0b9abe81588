// Stand-in for the aliuser login SDK's LoginParam: what a token login carries.
package com.ali.user.mobile.model;

public class LoginParam {
    public String token;
    public int site;
    public String loginId;
}
