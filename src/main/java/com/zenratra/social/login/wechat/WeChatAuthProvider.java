/*
 * Empty AccountInfo, set as the user of each WeChat login result.
 */
package com.zenratra.social.login.wechat;

import app.social.login.AccountInfo;

public class WeChatAuthProvider implements AccountInfo {
}
