/*
 * Holds host, port, user and password for a server connection and compares two such sets field by
 * field.
 */
package net.cydelix.mailer.driver;

public class ClientData {
	String host;
	
	String user;
	String password;
	int port;

	public ClientData(String host,int port,String user,String password) {
		super();
		this.host = host;
		this.user = user;
		this.password = password;
		this.port = port;
	}
	public boolean equals(ClientData obj){
		if(obj==null)return false;
		// A null field here gives false even when the other's matching field is null too.
		if(host==null || !host.equals(obj.host))return false;
		if(user==null || !user.equals(obj.user))return false;
		if(password==null || !password.equals(obj.password))return false;
		if(port != obj.port)return false;
		return true;
	}
	
}
