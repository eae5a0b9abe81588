// Stand-in for the aliuser login SDK's NumberAuthService (carrier one-key number auth).
package com.ali.user.mobile.service;

public interface NumberAuthService {
    void preFecth();
}
