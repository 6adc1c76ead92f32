package com.gardania.sellerwho.command;

/**
 * Token request: user name, password and device id, all held by Command.
 */
public class TokenCommand extends Command {
}
