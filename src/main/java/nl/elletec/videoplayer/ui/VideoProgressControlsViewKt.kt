package nl.elletec.videoplayer.ui
