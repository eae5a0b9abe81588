// Stand-in for the Ali member (UCC) SDK's OauthService.
package com.ali.user.open.oauth;

public interface OauthService {
    boolean isLoginUrl(String site, String url);
}
