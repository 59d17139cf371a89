/*
 * Plain holder for one account's fields, from identity and login data to coin totals and status
 * flags, with no behaviour.
 */
package com.solrolia.coinpouch;

class User
{
	public String id;
	public String country;
	public String username;
	public String password;
	public String salt;
	public String referredById;
	public String email;
	public String deviceID;
	public int coins;
	public int coinsFromReferrals;
	public int coinsSinceLastRedeem;
	public Boolean firstInstall;
	public Boolean rated;
	public Boolean dailyCheckIn;
}
