/*
 * Dubbo filter active in both the provider and consumer groups that attaches a CommandContext to
 * the first SPICommand argument, branching on whether the current RpcContext is on the consumer
 * side. On the consumer side it only fills a missing context. On the provider side it also adds
 * this host's IP and installs the context with CommandContext.setContext before the service runs.
 * RPC attachments are cleared in finally after each call.
 */
package com.gardania.common.spi.context.support;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.common.utils.NetUtils;
import com.alibaba.dubbo.rpc.Filter;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.gardania.common.spi.command.SPICommand;
import com.gardania.common.spi.context.CommandContext;

import java.net.InetAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Activate(group = {"provider","consumer"})
public class CommandContextDubboFilter implements Filter {

	private Logger logger = LoggerFactory.getLogger(CommandContextDubboFilter.class);

	@Override
	public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
		RpcContext context = RpcContext.getContext();
		boolean isConsumerSide = context.isConsumerSide();
		try{
			Object[] arguments=invocation.getArguments();
			for(Object arg:arguments){
				if(arg instanceof SPICommand){
					SPICommand spiCommand=(SPICommand)arg;
					if(isConsumerSide){
						setupConsumerSideContext(spiCommand);
					}else{
						setupProviderSideContext(spiCommand);
					}
					break;
				}
			}
			return invoker.invoke(invocation);
		}finally{
			RpcContext.getContext().clearAttachments();
		}
	}

	/**
	 * 
	 * setup CommandContext at consumer side
	 * @param spiCommand
	 */
	protected void setupConsumerSideContext(SPICommand spiCommand){
		// An existing context is kept, so a context the caller set explicitly is not overwritten.
		if(spiCommand.getCtx()==null){
			spiCommand.setCtx(CommandContext.getContext());
		}
	}

	/**
	 * 
	 * setup CommandContext at provider side
	 * @param spiCommand
	 */
	protected void setupProviderSideContext(SPICommand spiCommand){
		CommandContext commandContext=spiCommand.getCtx();
		if(commandContext==null){
			commandContext=CommandContext.getContext();
			spiCommand.setCtx(commandContext);
		}
		// Each provider-side call appends this host's IP to the command's context.
		InetAddress addr = NetUtils.getLocalAddress();
		String ip=addr.getHostAddress().toString();
		if(ip != null){
			commandContext.addIp(ip);
		}
		// Installed after the IP is added, so code reached through invoker.invoke sees the context
		// with this host recorded.
		CommandContext.setContext(commandContext);
	}
}
