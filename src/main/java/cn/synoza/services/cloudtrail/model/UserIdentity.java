/*
 * Plain holder of caller identity fields: public strings with no accessors or checks.
 */
package cn.synoza.services.cloudtrail.model;

/**
 * 创建类UserIdentity，用于描述用户身份信息.
 */
public class UserIdentity{

	// 成员变量
	public String accountId;
	public String principalId;
	public String type;
	public String arn;
	public String accessKeyId;
	public String userName;

}
