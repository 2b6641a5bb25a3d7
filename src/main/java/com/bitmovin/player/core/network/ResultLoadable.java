package com.bitmovin.player.core.network;

import unnamed.ParsingLoadable;

// Copy of a ParsingLoadable whose result can be replaced.
public class ResultLoadable extends ParsingLoadable {

    public ResultLoadable(ParsingLoadable loadable) {
        super(loadable.dataSource, loadable.dataSpec, loadable.type, loadable.parser, loadable.loadTaskId);

        this.result = loadable.getResult();
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
