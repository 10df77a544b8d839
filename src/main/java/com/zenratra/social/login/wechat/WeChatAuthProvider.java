package com.zenratra.social.login.wechat;

import ads.bridge.AccountInfo;

public class WeChatAuthProvider implements AccountInfo {
}
