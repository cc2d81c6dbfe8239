/*
 * Fixed application name and version strings, exposed as public static constants.
 */
package net.cydelix.mailer;

public class MailerConstant {
	public final static String name = "Mailer On Eclipse ";
	public final static String version = "0.1.13";
}
