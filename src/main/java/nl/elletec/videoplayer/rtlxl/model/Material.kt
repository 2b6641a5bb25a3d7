package nl.elletec.videoplayer.rtlxl.model
