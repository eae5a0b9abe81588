// Stand-in for the mPaaS scan SDK (bqcscanservice, not served): base of the engines' results.
package com.alipay.mobile.bqcscanservice;

public class BQCScanResult {
}
